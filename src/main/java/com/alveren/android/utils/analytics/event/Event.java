/*
 * Analytics event record holding a type, name, optional value, string payload map, creation
 * timestamp and screen. The constructors chain down to the six-argument one, filling in a null
 * value, an empty map, the current time and a null screen as needed. The static builders take
 * their type from the EVENT_ constants and store the screen name in the payload under screen_name,
 * not in the screen field.
 */
package com.alveren.android.utils.analytics.event;

import android.text.TextUtils;

import java.util.Date;
import java.util.HashMap;

public class Event {
    public static final String PAYLOAD_AMOUNT = "amount";
    public static final String PAYLOAD_SCREEN_NAME = "screen_name";

    public static final String EVENT_CRASH = "Crash";
    public static final String EVENT_BUTTON_CLICK = "Button Click";
    public static final String EVENT_MENU_CLICK = "Menu Click";
    public static final String EVENT_NAV_ITEM_CLICK = "Nav Item Click";
    public static final String EVENT_PAYMENT = "Payment event";
    public static final String EVENT_SCREENVIEW = "Screen View";
    public static final String EVENT_LONG_PRESS = "Long Press";
    public static final String EVENT_CHECK_CHANGE = "Checkbox State Change";

    private final String type;
    private final String name;
    private final String value;
    /**
     * Kept as passed, not copied, so later changes to the caller's map, or to the map getPayload
     * returns, show up in this event.
     */
    private final HashMap<String, String> payload;
    /**
     * Milliseconds since the epoch, taken when the event is constructed unless a timestamp is
     * passed in.
     */
    private final Long timestamp;
    private final String screen;

    public Event(String type, String name) {
        this(type, name, null, new HashMap<String, String>());
    }

    public static Event buildButtonClickAction(String screenName, String buttonName) {
        // Passes a null value, which the three-argument builder treats as empty.
        return buildButtonClickAction(screenName, buttonName, null);
    }

    public static Event buildCheckChangeAction(String screenName, String buttonName) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put(PAYLOAD_SCREEN_NAME, screenName);
        return new Event(EVENT_CHECK_CHANGE, buttonName, payload);
    }

    public static Event buildMenuClickAction(String screenName, String menuItemName, String value) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put(PAYLOAD_SCREEN_NAME, screenName);
        // A null or empty value picks the constructor without a value, so the value stays null: ""
        // gives null, while "Save" keeps "Save".
        return TextUtils.isEmpty(value) ? new Event(EVENT_MENU_CLICK, menuItemName, payload) : new Event(EVENT_MENU_CLICK, menuItemName, value, payload);
    }

    public static Event buildNavClickAction(String screenName, String itemName) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put(PAYLOAD_SCREEN_NAME, screenName);
        // Nav clicks always carry a null value.
        return new Event(EVENT_NAV_ITEM_CLICK, itemName, null, payload);
    }

    public static Event buildPaymentEventAction(String screenName, String paymentName, String value, String amount) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put(PAYLOAD_SCREEN_NAME, screenName);
        payload.put(PAYLOAD_AMOUNT, amount);

        // The amount entry is put even when amount is null, so the key is present with a null
        // value.
        return TextUtils.isEmpty(value) ? new Event(EVENT_PAYMENT, paymentName, payload) : new Event(EVENT_PAYMENT, paymentName, value, payload);
    }

    @Override
    public String toString() {
        // Example: type Crash, name x, no value and an empty payload give "Crash, x, null, {};
        // <timestamp>, null, ".
        return this.type + ", " + this.name + ", " + this.value + ", " + this.payload.toString() + "; " + this.timestamp + ", " + this.screen + ", ";
    }

    public Event(String type, String name, String value) {
        this(type, name, value, new HashMap<String, String>());
    }

    public static Event buildButtonClickAction(String screenName, String buttonName, String value) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put(PAYLOAD_SCREEN_NAME, screenName);

        return TextUtils.isEmpty(value) ? new Event(EVENT_BUTTON_CLICK, buttonName, payload) : new Event(EVENT_BUTTON_CLICK, buttonName, value, payload);
    }

    public Event(String type, String name, HashMap<String, String> payload) {
        this(type, name, null, payload);
    }

    public Event(String type, String name, String value, HashMap<String, String> payload) {
        this(type, name, value, payload, new Date().getTime());
    }

    public Event(String type, String name, String value, HashMap<String, String> payload, Long timestamp) {
        this(type, name, value, payload, timestamp, null);
    }

    /**
     * This is the only constructor that can set screen; every other constructor and builder leaves
     * it null.
     */
    public Event(String type, String name, String value, HashMap<String, String> payload, Long timestamp, String screen) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.payload = payload;
        this.timestamp = timestamp;
        this.screen = screen;
    }

    /**
     * Screen view events put the screen name in name and carry no value and an empty payload.
     */
    public static Event buildScreenViewEvent(String screenName) {
        return new Event(EVENT_SCREENVIEW, screenName);
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored map itself, so GoogleAnalyticsController sends exactly the entries the
     * builders put in.
     */
    public HashMap<String, String> getPayload() {
        return payload;
    }

    public String getScreen() {
        return screen;
    }


    public Long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
