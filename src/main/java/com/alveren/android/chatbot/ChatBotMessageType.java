/*
 * Bot message display types; toString gives the lowercase string that parseToMessageObject matches
 * case-insensitively.
 */
package com.alveren.android.chatbot;

public enum ChatBotMessageType {

    GIF("gif"),
    TEXT("text"),
    CUSTOM("custom"),
    IMAGE("image"),
    VIDEO("video");

    private final String text;

    ChatBotMessageType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
