/*
 * Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.chat.ChatManager): the chats of the
 * logged-in user, by conversation id (the customer-service number). There is no helpdesk server,
 * so the conversations are those of this run, kept in memory: a sent message goes into the
 * conversation with its service number, which is made on the first one.
 */
package com.hyphenate.chat;

import java.util.Hashtable;

public class ChatManager {

    private final Hashtable<String, Conversation> conversations = new Hashtable<>();

    public Hashtable<String, Conversation> getAllConversations() {
        return new Hashtable<>(conversations);
    }

    /** The conversation with the service number, or null when nothing has been sent to it. */
    public Conversation getConversation(String id) {
        return conversations.get(id);
    }

    public void sendMessage(String to, String text) {
        conversations.computeIfAbsent(to, Conversation::new).messages.add(text);
    }
}
