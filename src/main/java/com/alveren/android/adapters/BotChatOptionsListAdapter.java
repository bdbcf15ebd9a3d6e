/*
 * Shows bot chat input options as a RecyclerView list and reports which option the user tapped.
 * Each row is inflated from the option layout and bound to the option's text, and its holder
 * registers itself as the row's click listener. On a tap the holder looks up the option at its
 * current adapter position in the shared list and hands it to the listener given at construction.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.chatbot.BotMessageInputOption;
import com.alveren.core.custom.views.TextView;

import java.util.ArrayList;
import java.util.List;

public class BotChatOptionsListAdapter extends RecyclerView.Adapter<BotChatOptionsListAdapter.BotChatOptionViewHolder>{

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<BotMessageInputOption> inputOptions;
    private Context mContext;

    public interface OptionClickListener{
        void onOptionClickListener(BotMessageInputOption option);
    }

    private final OptionClickListener mOptionClickListener;

    public BotChatOptionsListAdapter(Context context, ArrayList<BotMessageInputOption> inputOptions, OptionClickListener optionClickListener) {
        this.inputOptions = inputOptions;
        this.mOptionClickListener = optionClickListener;
        mContext = context;
    }


    @Override
    public int getItemCount() {
        if (inputOptions == null)
            return 0;

        else return inputOptions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BotChatOptionViewHolder holder, int position) {
        holder.bind(inputOptions.get(position));
    }

    @NonNull
    @Override
    public BotChatOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing false for attachToRoot lets the RecyclerView attach the row itself while still
        // using the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bot_chat_option, parent,false);
        return new BotChatOptionViewHolder(view);

    }

    public class BotChatOptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView mOptionView;

        public BotChatOptionViewHolder(View itemView) {
            super(itemView);
            mOptionView = itemView.findViewById(R.id.tv_kudi_chat_option);
            itemView.setOnClickListener(this);
        }

        public void bind(String chatOption){
            mOptionView.setText(chatOption);
        }

        public void bind(BotMessageInputOption inputOption){
            mOptionView.setText(inputOption.getText());
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is no longer tied to an item, for example during a pending
            // data change, so the tap is dropped rather than indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            mOptionClickListener.onOptionClickListener(inputOptions.get(position));

        }
    }
}
