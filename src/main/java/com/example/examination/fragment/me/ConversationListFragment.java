/*
 * Fills one list from the chat manager's conversations and shows it through an inner RecyclerView
 * adapter that reads that list by position. onCreateView creates the adapter and the empty label.
 * onResume runs after it and reloads the list, notifies the adapter and toggles the empty label. A
 * tap reads the conversation id at click time and passes it to IntentBuilder to build the chat
 * screen's intent.
 */
package com.example.examination.fragment.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.examination.R;
import com.example.examination.fragment.base.BaseFragment;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service conversations of the logged-in chat user (MyMessageActivity adds this
 * fragment only after the chat login). Each row shows the service number and its unread count;
 * tapping it opens the chat with that service number, as ChildCourseDetailsActivity does. The list
 * is read again on every resume, so returning from a chat shows the new state.
 */
public class ConversationListFragment extends BaseFragment {

    /**
     * This list is final and is only cleared and refilled, so the adapter, which reads it
     * directly, sees the current contents.
     */
    private final List<Conversation> conversations = new ArrayList<>();
    private ConversationAdapter mAdapter;
    private TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        RecyclerView rvConversation = view.findViewById(R.id.rv_conversation);
        tvEmpty = view.findViewById(R.id.tv_conversation_empty);
        rvConversation.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept so loadConversations can notify it; loadConversations relies on this
        // method having run first.
        rvConversation.setAdapter(mAdapter = new ConversationAdapter());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    private void loadConversations() {
        conversations.clear();
        // Rows follow the iteration order of the map's values; no sorting is done here.
        conversations.addAll(ChatClient.getInstance().chatManager().getAllConversations().values());
        // The whole list was replaced, so every row is rebound.
        mAdapter.notifyDataSetChanged();
        // With zero conversations the label shows and the list has no rows; with one or more
        // conversations the label is gone.
        tvEmpty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Conversation conversation = conversations.get(position);
            // The count is read once and used for both the text and the visibility: 0 hides the
            // badge, and 3 shows 3.
            int unread = conversation.unreadMessagesCount();
            holder.tvName.setText(conversation.conversationId());
            holder.tvUnread.setText(String.valueOf(unread));
            holder.tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // The position is looked up when the row is tapped, through getAdapterPosition, rather
            // than captured at bind time, so the id follows the row's current place after the list
            // changes.
            holder.itemView.setOnClickListener(v -> startActivity(new IntentBuilder(requireContext())
                    .setServiceIMNumber(conversations.get(holder.getAdapterPosition()).conversationId())
                    .build()));
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }

        /**
         * Looks up the name and unread views once per inflated row, so each bind reuses them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvName;
            final TextView tvUnread;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_conversation_name);
                tvUnread = itemView.findViewById(R.id.tv_conversation_unread);
            }
        }
    }
}
