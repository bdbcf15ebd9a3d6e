/*
 * Builds a fixed, in-memory list of community highlights for tests, so code that takes a list of
 * CommunityHighlight can run without any data source. A single object exposes a single function
 * that assembles three highlights, each holding eight Screen entries built from the same sample
 * wording. Nothing is shared between calls, because every call constructs new objects and new
 * lists, so callers need no setup and no particular call order.
 */
package com.alveren.android.communityhighlights.test

import com.alveren.android.communityhighlights.models.CommunityHighlight
import com.alveren.android.communityhighlights.models.Screen

/**
 * Holds no state of its own. Kotlin's object declaration makes it a singleton, so tests call
 * TestingUtil.highlightsData() directly without creating an instance.
 */
object TestingUtil {

    /**
     * Returns a new mutable list on every call, so one test may add, remove or reorder entries
     * without changing what the next caller receives. All three highlights share the same two date
     * strings, the timestamp string, the numbers 5 and 60 and the screen texts. They differ in
     * their first and third arguments ("1"/"Boss Moves", "2"/"The Mentor", "3"/"Home Economics")
     * and in the third entry's fourth argument. "Boss Moves" is also the fallback name the
     * activity uses when its Intent carries no name.
     */
    fun highlightsData(): MutableList<CommunityHighlight> {
        // Each Screen's second argument repeats its parent highlight's first argument, so every
        // screen under "The Mentor" carries "2". Within each highlight the screens run as six of
        // kind "text", then one "poll" whose content is "4", then one "cta". In the second
        // highlight, the poll and cta screens pass 5 as their fifth argument, and every other
        // screen passes 4. The texts contain "\n" and "\n\n" breaks, so whatever displays them
        // receives multi-line strings.
        return arrayListOf(
            CommunityHighlight(
                "1", "2022-04-21", "Boss Moves",
                "https://www.sample-site.example",5,60,
                "2022-04-13", "2022-04-21 12:40:09",
                arrayListOf(
                    Screen("1", "1", "text", "5 \n\nWORST REASONS \n\nTO START A BUSINESS", 4,
                        "https://www.sample-site.example"),
                    Screen("2", "1", "text", "Starting a business has its own\n" +
                            "unique challenges. \n\n" +
                            "Doing it for the wrong reason can be\n" +
                            "frustrating.\n" +
                            "\n" +
                            "HERE ARE SOME OF THE WRONG REASONS TO START A BUSINESS.\n" +
                            "\n" +
                            "Swipe", 4,
                        "https://www.sample-site.example"),
                    Screen("3", "1", "text", "Starting a business has its own\n" +
                            "unique challenges. \n\n" +
                            "Doing it for the wrong reason can be\n" +
                            "frustrating.\n" +
                            "\n" +
                            "HERE ARE SOME OF THE WRONG REASONS TO START A BUSINESS.\n" +
                            "\n" +
                            "Swipe", 4,
                        "https://www.sample-site.example"),
                    Screen("4", "1", "text", "YOU WANT TO GET RICH QUICK\n" +
                            "\n" +
                            "A business doesn't guarantee quick cash - in fact, it will cost a lot of money.", 4,
                        "https://www.sample-site.example"),
                    Screen("5", "1", "text", "YOU HATE YOUR BOSS OR YOUR JOB\n" +
                            "\n" +
                            "If you're good at what you do, consider a new job with a better work culture or benefits.\n" +
                            "Entrepreneurship is not a walk in\n" +
                            "the park.", 4,
                        "https://www.sample-site.example"),
                    Screen("6", "1", "text", "BECAUSE EVERYBODY IS DOING IT\n" +
                            "\n" +
                            "Don't start a business because it is popular. There is nothing wrong with working for a paycheck.", 4,
                        "https://www.sample-site.example"),
                    Screen("6", "1", "poll", "4", 4,
                        "https://www.sample-site.example"),
                    Screen("6", "1", "cta", "Need more business and financial advice? Visit\n" +
                            "www.sample-site.example\n" +
                            "to get more tips and advice for your career and business growth.", 4,
                        "https://www.sample-site.example"),
                )
            ),
            CommunityHighlight(
                "2", "2022-04-21", "The Mentor",
                "https://www.sample-site.example",5,60,
                "2022-04-13", "2022-04-21 12:40:09",
                arrayListOf(
                    Screen("1", "2", "text", "5 \n\nWORST REASONS \n\nTO START A BUSINESS", 4,
                        "https://www.sample-site.example"),
                    Screen("2", "2", "text", "Starting a business has its own\n" +
                            "unique challenges. \n\n" +
                            "Doing it for the wrong reason can be\n" +
                            "frustrating.\n" +
                            "\n" +
                            "HERE ARE SOME OF THE WRONG REASONS TO START A BUSINESS.\n" +
                            "\n" +
                            "Swipe", 4,
                        "https://www.sample-site.example"),
                    Screen("3", "2", "text", "Starting a business has its own\n" +
                            "unique challenges. \n\n" +
                            "Doing it for the wrong reason can be\n" +
                            "frustrating.\n" +
                            "\n" +
                            "HERE ARE SOME OF THE WRONG REASONS TO START A BUSINESS.\n" +
                            "\n" +
                            "Swipe", 4,
                        "https://www.sample-site.example"),
                    Screen("4", "2", "text", "YOU WANT TO GET RICH QUICK\n" +
                            "\n" +
                            "A business doesn't guarantee quick cash - in fact, it will cost a lot of money.", 4,
                        "https://www.sample-site.example"),
                    Screen("5", "2", "text", "YOU HATE YOUR BOSS OR YOUR JOB\n" +
                            "\n" +
                            "If you're good at what you do, consider a new job with a better work culture or benefits.\n" +
                            "Entrepreneurship is not a walk in\n" +
                            "the park.", 4,
                        "https://www.sample-site.example"),
                    Screen("6", "2", "text", "BECAUSE EVERYBODY IS DOING IT\n" +
                            "\n" +
                            "Don't start a business because it is popular. There is nothing wrong with working for a paycheck.", 4,
                        "https://www.sample-site.example"),
                    Screen("7", "2", "poll", "4", 5,
                        "https://www.sample-site.example"),
                    Screen("8", "2", "cta", "Need more business and financial advice? Visit\n" +
                            "www.sample-site.example\n" +
                            "to get more tips and advice for your career and business growth.", 5,
                        "https://www.sample-site.example"),
                )
            ),
            CommunityHighlight(
                "3", "2022-04-21", "Home Economics",
                "expenses",5,60,
                "2022-04-13", "2022-04-21 12:40:09",
                arrayListOf(
                    Screen("1", "3", "text", "5 \n\nWORST REASONS \n\nTO START A BUSINESS", 4,
                        "https://www.sample-site.example"),
                    Screen("2", "3", "text", "Starting a business has its own\n" +
                            "unique challenges. \n\n" +
                            "Doing it for the wrong reason can be\n" +
                            "frustrating.\n" +
                            "\n" +
                            "HERE ARE SOME OF THE WRONG REASONS TO START A BUSINESS.\n" +
                            "\n" +
                            "Swipe", 4,
                        "https://www.sample-site.example"),
                    Screen("3", "3", "text", "Starting a business has its own\n" +
                            "unique challenges. \n\n" +
                            "Doing it for the wrong reason can be\n" +
                            "frustrating.\n" +
                            "\n" +
                            "HERE ARE SOME OF THE WRONG REASONS TO START A BUSINESS.\n" +
                            "\n" +
                            "Swipe", 4,
                        "https://www.sample-site.example"),
                    Screen("4", "3", "text", "YOU WANT TO GET RICH QUICK\n" +
                            "\n" +
                            "A business doesn't guarantee quick cash - in fact, it will cost a lot of money.", 4,
                        "https://www.sample-site.example"),
                    Screen("5", "3", "text", "YOU HATE YOUR BOSS OR YOUR JOB\n" +
                            "\n" +
                            "If you're good at what you do, consider a new job with a better work culture or benefits.\n" +
                            "Entrepreneurship is not a walk in\n" +
                            "the park.", 4,
                        "https://www.sample-site.example"),
                    Screen("6", "3", "text", "BECAUSE EVERYBODY IS DOING IT\n" +
                            "\n" +
                            "Don't start a business because it is popular. There is nothing wrong with working for a paycheck.", 4,
                        "https://www.sample-site.example"),
                    Screen("6", "3", "poll", "4", 4,
                        "https://www.sample-site.example"),
                    Screen("6", "3", "cta", "Need more business and financial advice? Visit\n" +
                            "www.sample-site.example\n" +
                            "to get more tips and advice for your career and business growth.", 4,
                        "https://www.sample-site.example"),
                )
            )
        )
    }

}
