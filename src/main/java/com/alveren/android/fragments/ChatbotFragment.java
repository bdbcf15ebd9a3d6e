/*
 * Keeps the chat in two lists: messages, shown by the message adapter, and options, the choices
 * for the current question. onViewCreated builds both adapters and shows free text input. Unless
 * told to wait for a push or restored from saved state, it also asks MessagingController for the
 * opening message. Each answer goes through answer, and each reply arrives in onSuccess, which
 * passes the bot messages to handleBotMessages. That method updates botContext, picks the next
 * input with showInput and runs any action; botContext is the state carried from one reply into
 * the next request.
 */
package com.alveren.android.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.activities.RegisterActivity;
import com.alveren.android.adapters.BotChatOptionsListAdapter;
import com.alveren.android.adapters.BotMessageListAdapter;
import com.alveren.android.chatbot.BotMessageInputOption;
import com.alveren.android.chatbot.BotMessageInputOptions;
import com.alveren.android.chatbot.ChatBotMessage;
import com.alveren.android.chatbot.ChatBotUtil;
import com.alveren.android.comms.controller.MessagingController;
import com.alveren.android.comms.data.messaging.Message;
import com.alveren.android.comms.data.messaging.MessageType;
import com.alveren.android.comms.response.user.ChatBotOnboardingSuccessResponse;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.Session;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A chat with the bot (Niki) for one chat context, e.g. onboarding. Each user answer is posted with
 * the context of the bot message it answers; the reply holds the bot's next messages, and the last
 * one says how the user answers next (free text, one of its options, or a country).
 */
public class ChatbotFragment extends BaseFragment implements HttpCallBackInterface,
        BotChatOptionsListAdapter.OptionClickListener {

    public static final String BOT_ID = "0000000000000000000000000000000000000000";
    /**
     * Request code matched in onRequestPermissionsResult to pick out the SMS permission result.
     */
    private static final int REQUEST_READ_SMS = 2101;

    RecyclerView mChatRecyclerView;
    Toolbar toolbar;
    TextView toolbarTitle;
    RecyclerView mKudiChatOptions;
    ConstraintLayout textInputTypeLayout;
    ConstraintLayout optionInputTypeLayout;
    ConstraintLayout countryInputTypeLayout;
    ImageView sendMessageBtn;
    EditText mChatEditText;
    TextView mCountryCodeTextView;
    ImageView mCountryFlag;
    NestedScrollView chatNestedScrollView;
    ConstraintLayout transactionOptionsLayout;
    LinearLayout categoryCardsContainer;
    TextView tvBtnView;

    private Unbinder unbinder;
    /**
     * Defaults to onboarding. setChatContext must run before onAttach for the RegisterActivity
     * check, and before onViewCreated for the opening request.
     */
    private String chatContext = ChatBotUtil.CHAT_ONBOARDING;
    private boolean waitForPush;
    /** Context of the last bot message: the question the next answer belongs to. */
    private String botContext = "";

    private final ArrayList<Message> messages = new ArrayList<>();
    private final ArrayList<BotMessageInputOption> options = new ArrayList<>();
    private BotMessageListAdapter messageAdapter;
    private BotChatOptionsListAdapter optionsAdapter;

    public void setChatContext(String chatContext) {
        this.chatContext = chatContext;
    }

    /**
     * When set, the chat does not ask for the bot's opening message: it comes by push.
     */
    public void setWaitForPush(boolean waitForPush) {
        this.waitForPush = waitForPush;
    }

    @Override
    public String getScreenName() {
        return "Chat with " + ChatBotUtil.BOT_NAME;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbarTitle.setText(ChatBotUtil.BOT_NAME);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Marks the registration activity as showing the bot onboarding only for that chat
        // context. Other hosts and contexts are left untouched.
        if (context instanceof RegisterActivity && ChatBotUtil.CHAT_ONBOARDING.equals(chatContext)) {
            ((RegisterActivity) context).FRAGMENT_LOADED = RegisterActivity.BOT_ONBOARDING;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chatbot, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called directly here; it only sets the title text.
        setupToolbar(toolbar);

        messageAdapter = new BotMessageListAdapter(requireContext(), messages);
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mChatRecyclerView.setAdapter(messageAdapter);

        optionsAdapter = new BotChatOptionsListAdapter(requireContext(), options, this);
        mKudiChatOptions.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        mKudiChatOptions.setAdapter(optionsAdapter);

        sendMessageBtn.setOnClickListener(v -> {
            String text = mChatEditText.getText().toString().trim();
            // Blank or whitespace-only input is ignored. Otherwise the trimmed text is both shown
            // and posted.
            if (!text.isEmpty()) {
                mChatEditText.setText("");
                answer(text, text);
            }
        });
        countryInputTypeLayout.setOnClickListener(v -> showCountriesDialog());
        // Must come after the adapter setup, because showInput notifies optionsAdapter. With no
        // bot message it shows the plain text input.
        showInput(null);

        // A null savedInstanceState means a fresh start, so a recreated fragment does not ask
        // again. The first request sends an empty botContext and an empty value.
        if (!waitForPush && savedInstanceState == null) {
            new MessagingController(requireContext(), this, false, true)
                    .onBoardingChatWithBot(chatContext, botContext, "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps a second onDestroyView from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Shows the user's answer in the chat and posts its value for the current bot question.
     */
    private void answer(String shownText, String value) {
        Message message = new Message(shownText, null, null);
        message.setMessageType(MessageType.TEXT);
        // Falls back to an empty sender id when the session has no user id.
        message.setSenderId(Session.getUserId() == null ? "" : Session.getUserId());
        message.setRecipient_id(BOT_ID);
        // The sent time is in seconds, not milliseconds.
        message.setSentAt(System.currentTimeMillis() / 1000L);
        addMessage(message);
        // Hides the options and the country picker until the reply says what comes next, leaving
        // only free text.
        showInput(null);
        // botContext still holds the context of the question being answered; it changes only when
        // the reply arrives.
        new MessagingController(requireContext(), this, false, true)
                .onBoardingChatWithBot(chatContext, botContext, value);
    }

    private void addMessage(Message message) {
        messages.add(message);
        messageAdapter.setMessageList(messages);
        // Posting the scroll lets the new row be laid out first, so the view reaches the true
        // bottom.
        chatNestedScrollView.post(() -> chatNestedScrollView.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void onOptionClickListener(BotMessageInputOption option) {
        // The label is what the chat shows; the value, when present, is what the bot receives.
        // Example: an option with text "Yes" and no value posts "Yes".
        answer(option.getText(), option.getValue() == null ? option.getText() : option.getValue());
    }

    /**
     * Shows the input the bot message asks for: "options", "country" or (any other) free text.
     */
    private void showInput(ChatBotMessage botMessage) {
        // A null input type becomes the text "null", which matches neither choice, so free text is
        // shown.
        String inputType = botMessage == null ? "" : String.valueOf(botMessage.getInputType());
        options.clear();
        if ("options".equalsIgnoreCase(inputType)) {
            options.addAll(parseOptions(botMessage.getInputOptions()));
        }
        optionsAdapter.notifyDataSetChanged();
        // Visibility follows the parsed list, not the input type. "options" with empty or
        // malformed JSON leaves the list empty, so the text input shows instead. "country" shows
        // only the country picker.
        optionInputTypeLayout.setVisibility(options.isEmpty() ? View.GONE : View.VISIBLE);
        countryInputTypeLayout.setVisibility("country".equalsIgnoreCase(inputType) ? View.VISIBLE : View.GONE);
        textInputTypeLayout.setVisibility(options.isEmpty() && !"country".equalsIgnoreCase(inputType)
                ? View.VISIBLE : View.GONE);
        // An empty prompt keeps the previous hint rather than clearing it.
        if (botMessage != null && !TextUtils.isEmpty(botMessage.getInputPrompt())) {
            mChatEditText.setHint(botMessage.getInputPrompt());
        }
    }

    /**
     * The options come as JSON text: {"options":[...]} or the bare array.
     */
    static List<BotMessageInputOption> parseOptions(String json) {
        List<BotMessageInputOption> parsed = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // Leading whitespace is ignored when telling an array from an object.
                if (json.trim().startsWith("[")) {
                    parsed = new Gson().fromJson(json, new TypeToken<List<BotMessageInputOption>>() {}.getType());
                } else {
                    BotMessageInputOptions wrapper = new Gson().fromJson(json, BotMessageInputOptions.class);
                    // Gson returns null for the JSON text null, which ends up as an empty list.
                    parsed = wrapper == null ? null : wrapper.getOptions();
                }
            } catch (JsonParseException e) {
                // Malformed JSON is logged and treated as no options.
                e.printStackTrace();
            }
        }
        // Never returns null, so callers can pass the result straight to addAll.
        return parsed == null ? new ArrayList<>() : parsed;
    }

    private void showCountriesDialog() {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> codes = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(R.raw.countrycodes)))) {
            String line;
            // Reading stops at the end of the file or at the first empty line. Each line splits
            // into a code before the first "|" and a name between that "|" and the last "-". For
            // example, "C|Name-X" gives code C and name Name.
            while ((line = reader.readLine()) != null && !TextUtils.isEmpty(line)) {
                int index = line.indexOf("|");
                names.add(line.substring(index + 1, line.lastIndexOf("-")));
                codes.add(line.substring(0, index));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogFragment dialog = ListDialog.getInstance(names, getString(R.string.dialog_title_select_country),
                (position, name) -> {
                    mCountryCodeTextView.setText("+" + codes.get(position));
                    answer(name, name);
                });
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
    }

    private void handleBotMessages(List<ChatBotMessage> botMessages) {
        ChatBotMessage last = null;
        for (ChatBotMessage botMessage : botMessages) {
            // Defaults are filled before parseToMessageObject, so every displayed message has a
            // display type and a sender.
            if (botMessage.getMessageDisplayType() == null) {
                botMessage.setMessageDisplayType("text");
            }
            if (botMessage.getSenderId() == null) {
                botMessage.setSenderId(BOT_ID);
            }
            // Messages without text still count, because they can carry a context, an input type
            // or an action.
            if (!TextUtils.isEmpty(botMessage.getMessage())) {
                addMessage(botMessage.parseToMessageObject());
            }
            if (botMessage.getContext() != null) {
                // The context updates only from messages that carry one, so the latest non-null
                // context in the batch wins.
                botContext = botMessage.getContext();
            }
            last = botMessage;
        }
        // The input and action follow only the last message. An empty batch leaves last null, so
        // free text is shown and no action runs.
        showInput(last);
        if (last != null && last.getAction() != null) {
            handleAction(last.getAction());
        }
    }

    private void handleAction(String action) {
        if (ChatBotUtil.LAUNCH_DASHBOARD_ACTION.equalsIgnoreCase(action)) {
            // Sets the onboarding status to false before the dashboard opens. Finishing the host
            // activity keeps Back from returning to this chat.
            prefs.setOnboardingStatus(false);
            startActivity(BaseToolbarNavigationActivity.newIntent(requireContext()));
            requireActivity().finish();
        } else if (ChatBotUtil.ALLOW_SMS_POP_UP_ACTION.equalsIgnoreCase(action)) {
            // The registration activity is told which fragment asked for the permission.
            if (requireActivity() instanceof RegisterActivity) {
                ((RegisterActivity) requireActivity()).permissionNeededFragment = this;
            }
            requestPermissions(new String[]{Manifest.permission.READ_SMS}, REQUEST_READ_SMS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_SMS) {
            // An empty result array, as when the request is cancelled, counts as denied. Only the
            // first result is checked because a single permission is requested.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // Reports the outcome through the boolean overload rather than as a text answer.
            new MessagingController(requireContext(), this, false, true).onBoardingChatWithBot(chatContext, granted);
        }
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // Other response types are ignored. isAdded skips replies that arrive after the fragment
        // is detached, when requireContext would throw.
        if (response instanceof ChatBotOnboardingSuccessResponse && isAdded()) {
            ChatBotOnboardingSuccessResponse reply = (ChatBotOnboardingSuccessResponse) response;
            // Either level of data may be null; the reply is then ignored, and the input stays as
            // answer left it.
            if (reply.getData() != null && reply.getData().getData() != null) {
                handleBotMessages(reply.getData().getData());
            }
        }
    }

    @Override
    public void onFailure(ErrorResponse response) {
        if (isAdded()) {
            // Restores the free text input so the user can answer again after an error.
            showInput(null);
            handleErrorResponse(response);
        }
    }
}
