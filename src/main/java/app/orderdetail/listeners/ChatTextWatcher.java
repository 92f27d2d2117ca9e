/*
 * Enables the send control (imagePreview) only while the chat input holds non-whitespace text,
 * checked again after every edit. Example: typing "a" enables it; deleting back to "  " disables
 * it.
 */
package app.orderdetail.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalroza.orderdetail.ui.ChatFragment;

import app.ui.binding.ShimmerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTextWatcher implements TextWatcher {
    public final ChatFragment fragment;

    public ChatTextWatcher(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ShimmerBinding binding = this.fragment.binding;
        if (binding != null) {
            // String.valueOf turns a null Editable into the text "null", which counts as
            // non-empty.
            binding.imagePreview.setEnabled(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(editable)).toString().length() > 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Nothing happens before or during a change; only the text after the edit is checked.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
