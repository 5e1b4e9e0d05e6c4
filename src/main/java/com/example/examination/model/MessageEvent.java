/*
 * Carries one fixed string through EventBus; subscribers tell events apart by comparing that
 * message.
 */
package com.example.examination.model;

/**
 * EventBus 消息（如 "FONT"：字体大小已修改）
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
