/*
 * Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.chat.Conversation): the chat with one
 * customer-service number, with its messages and its count of unread messages. Only the user's own
 * messages are in it (no helpdesk server answers here, see ChatClient), so none is ever unread.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    private final String conversationId;
    private int unreadMessagesCount;
    final List<String> messages = new ArrayList<>();

    Conversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    public int unreadMessagesCount() {
        return unreadMessagesCount;
    }

    /** The messages' texts, oldest first. */
    public List<String> getAllMessages() {
        return new ArrayList<>(messages);
    }
}
