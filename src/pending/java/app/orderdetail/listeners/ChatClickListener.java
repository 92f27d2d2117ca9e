package app.orderdetail.listeners;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.y_2;

import com.jalroza.orderdetail.data.model.ZalsaVio;
import com.jalroza.orderdetail.data.model.ZalsaVioV2;
import com.jalroza.orderdetail.data.model.SendMessage;
import com.jalroza.orderdetail.ui.ChatFragment;

import app.zalsavio.ChatState;
import app.ui.binding.ShimmerBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two chat buttons. kind 0 hides the keyboard and reloads the messages; any other
 * kind sends the typed message.
 */
public final class ChatClickListener implements View.OnClickListener {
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

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // throwUninitializedPropertyAccessException always throws. The throw null only
                    // ends the branch for the compiler.
                    throw null;
                }

                // When the check on the input text finds it empty, nothing is sent and the field
                // is left as is.
                if (ye.n_2.L0(((EditText) binding.root).getText().toString()).toString().length() > 0) {

                    ShimmerBinding textBinding = chatFragment.binding;

                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The text must be read before the field is cleared below; clearing first
                    // would send empty text. The field's text is sent exactly as typed.
                    String message = ((EditText) textBinding.root).getText().toString();

                    ShimmerBinding clearBinding = chatFragment.binding;

                    if (clearBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((EditText) clearBinding.root).getText().clear();

                    SendMessage sendMessage = new SendMessage(ChatState.chatId, message, ChatState.receiverId);

                    String senderName = ChatState.senderName;
                    Object value = ChatState.today.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-today>(...)");

                    ArrayList arrayList = q7.d_2.c(new ZalsaVio.ChatMessage[]{new ZalsaVio.ChatMessage(0, 0, null, senderName, 0, "", "Sender", 0, message, (String) value, 0, null, 3222, null)});

                    ZalsaVioV2.MessageListObj messageListObj = new ZalsaVioV2.MessageListObj("", arrayList);

                    // The new message goes first, ahead of the existing messageList. The list
                    // shows it before the send starts.
                    ArrayList list = new ArrayList();
                    list.add(messageListObj);
                    list.addAll(chatFragment.messageList);

                    y_2 messageAdapter = chatFragment.chatMessageAdapter;
                    if (messageAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                        throw null;
                    }

                    messageAdapter.s(ge.k_2.Z(list));

                    // The send starts only after the list already shows the message.
                    a4.e_2.D(chatFragment).i(new SendMessageCoroutine(chatFragment, sendMessage, null));
                }

                return;
            }
        }

    }

}
