/*
 * Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.chat.Conversation): the chat with one
 * customer-service number, with its count of unread messages. Conversations come from messages
 * exchanged with the helpdesk server; there is none here (see ChatClient), so none is ever made.
 */
package com.hyphenate.chat;

public class Conversation {

    private final String conversationId;
    private int unreadMessagesCount;

    Conversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    public int unreadMessagesCount() {
        return unreadMessagesCount;
    }
}
