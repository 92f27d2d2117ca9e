/*
 * Handles two click actions in ChatFragment, chosen by the kind passed at construction. Kind 0
 * hides the keyboard and reloads messages through getMessageList. Every other kind sends the typed
 * text: it clears the input, puts a local copy of the message in a new group ahead of the
 * fragment's current messages in the adapter, and launches the send in the fragment's lifecycle
 * scope.
 */
package app.orderdetail.listeners;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;

import com.jalroza.orderdetail.data.model.ZalsaVio;
import com.jalroza.orderdetail.data.model.ZalsaVioV2;
import com.jalroza.orderdetail.data.model.SendMessage;
import com.jalroza.orderdetail.ui.ChatFragment;

import common.ChatState;
import network.ApiResult;
import app.ui.binding.ShimmerBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements View.OnClickListener {
    /**
     * 0 selects the reload action; any other value selects send.
     */
    public final int kind;
    public final ChatFragment fragment;

    public ChatClickListener(ChatFragment chatFragment, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {

        ChatFragment chatFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");

                Log.d("TADSFASFASDF", "onClickListener: ");
                ChatState.INSTANCE.hideKeyboard(chatFragment);
                chatFragment.getMessageList();
                return;
            }

            default: {

                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");

                ShimmerBinding binding = chatFragment.binding;

                // binding is a late-initialized property of the fragment. Reading it before it is
                // set throws UninitializedPropertyAccessException, and the same check repeats
                // before each read below.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Empty or whitespace-only input sends nothing. Example: "  " trims to length 0,
                // so the click does nothing.
                if (kotlin.text.StringsKt.trim((CharSequence) binding.etInput.getText().toString()).toString().length() > 0) {

                    ShimmerBinding textBinding = chatFragment.binding;

                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The untrimmed text is sent, so leading and trailing spaces stay in the
                    // message.
                    String message = textBinding.etInput.getText().toString();

                    ShimmerBinding clearBinding = chatFragment.binding;

                    if (clearBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The input is cleared only after its text has been read; clearing first would
                    // send an empty string.
                    clearBinding.etInput.getText().clear();

                    SendMessage sendMessage = new SendMessage(ChatState.chatId, message, ChatState.receiverId);

                    String senderName = ChatState.senderName;
                    Object value = ChatState.today.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-today>(...)");

                    // This is a local entry marked "Sender" and dated with ChatState's current
                    // today value, shown before the send completes. Its other fields are zero or
                    // empty.
                    ArrayList arrayList = kotlin.collections.CollectionsKt.arrayListOf(new ZalsaVio.ChatMessage[]{new ZalsaVio.ChatMessage(0, 0, "", senderName, 0, "", "Sender", 0, message, (String) value, 0, "")});

                    ZalsaVioV2.MessageListObj messageListObj = new ZalsaVioV2.MessageListObj("", arrayList);

                    // The new group goes first, followed by the current messageList. messageList
                    // itself is not changed here.
                    ArrayList list = new ArrayList();
                    list.add(messageListObj);
                    list.addAll(chatFragment.messageList);

                    ListAdapter messageAdapter = chatFragment.chatMessageAdapter;
                    if (messageAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                        throw null;
                    }

                    // toList hands the ListAdapter a new list instance, so it diffs the new list
                    // against the previous submission.
                    messageAdapter.submitList(kotlin.collections.CollectionsKt.toList(list));

                    // launchWhenCreated suspends the send coroutine until the fragment's lifecycle
                    // is at least CREATED.
                    LifecycleOwnerKt.getLifecycleScope(chatFragment).launchWhenCreated((scope, continuation) -> SendMessageCoroutineKt.SendMessageCoroutine(chatFragment, sendMessage, continuation));
                }

                return;
            }
        }

    }

}
