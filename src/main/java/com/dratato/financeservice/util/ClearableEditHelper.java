/*
 * Wires an EditText to an optional clear button through one shared attach routine. The two entry
 * points differ only in the Dispatcher they pass, which picks the TextEditCallback methods to run.
 * The instance form reads its listener field at each event, while the static form fixes its
 * callback at binding. attach adds a text watcher and a focus listener, and both refresh the
 * button's visibility before dispatching.
 */
package com.dratato.financeservice.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 输入框清除按钮：有内容且获得焦点时显示，点击清空。
 * 实例用法（搜索框）：setListener + bindClearButton，文字变化回调 onTextEdited(String) 与 onSearchTextEdited。
 * 静态 bind（表单项）：文字变化回调 onTextEdited(EditText, Editable)。两种都回调 onFocusChanged。
 */
public class ClearableEditHelper {

    /**
     * 输入回调，按需重写。
     */
    public interface TextEditCallback {
        // 搜索框文字（已 trim）
        default void onTextEdited(String text) {
        }

        // 表单项文字
        default void onTextEdited(EditText editText, Editable editable) {
        }

        default void onFocusChanged(EditText editText, boolean focused) {
        }

        // 同 onTextEdited(String)
        default void onSearchTextEdited(String text) {
        }
    }

    /**
     * Read at every event, so setListener may come before or after bindClearButton, and a new
     * listener takes effect at once.
     */
    private TextEditCallback listener;

    public void setListener(TextEditCallback listener) {
        this.listener = listener;
    }

    /**
     * 搜索框：绑定清除按钮，文字变化回调给 setListener 设置的监听。
     */
    public void bindClearButton(final EditText editText, final ImageView clearButton) {
        attach(editText, clearButton, new Dispatcher() {
            @Override
            public void text(Editable s) {
                TextEditCallback l = listener;
                if (l != null) {
                    // A null Editable counts as empty, and the text is trimmed, so "  ab " arrives
                    // as "ab".
                    String text = s == null ? "" : s.toString().trim();
                    l.onTextEdited(text);
                    l.onSearchTextEdited(text);
                }
            }

            @Override
            public void focus(boolean hasFocus) {
                TextEditCallback l = listener;
                if (l != null) {
                    l.onFocusChanged(editText, hasFocus);
                }
            }
        });
    }

    /**
     * 表单项：绑定清除按钮，callback 可为 null。
     */
    public static void bind(final EditText editText, final ImageView clearButton, final TextEditCallback callback) {
        attach(editText, clearButton, new Dispatcher() {
            @Override
            public void text(Editable s) {
                if (callback != null) {
                    callback.onTextEdited(editText, s);
                }
            }

            @Override
            public void focus(boolean hasFocus) {
                if (callback != null) {
                    callback.onFocusChanged(editText, hasFocus);
                }
            }
        });
    }

    /**
     * Keeps attach the same for both entry points, while each decides how text and focus events
     * reach its callback.
     */
    private interface Dispatcher {
        void text(Editable s);

        void focus(boolean hasFocus);
    }

    private static void attach(final EditText editText, final ImageView clearButton, final Dispatcher dispatcher) {
        if (editText == null) {
            return;
        }
        if (clearButton != null) {
            // Runs once up front, so the button starts hidden or shown to match the current text
            // and focus.
            updateClearButton(editText, clearButton);
            clearButton.setOnClickListener(v -> {
                // Clearing fires the text watcher, which hides the button and dispatches the empty
                // text, and requestFocus keeps the cursor in the field.
                editText.setText("");
                editText.requestFocus();
            });
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (clearButton != null) {
                    updateClearButton(editText, clearButton);
                }
                dispatcher.text(s);
            }
        });
        // A focus listener already on the field is captured and called first, so attaching keeps
        // it. A listener set after attaching replaces this one instead.
        final View.OnFocusChangeListener old = editText.getOnFocusChangeListener();
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (old != null) {
                old.onFocusChange(v, hasFocus);
            }
            if (clearButton != null) {
                updateClearButton(editText, clearButton);
            }
            dispatcher.focus(hasFocus);
        });
    }

    private static void updateClearButton(EditText editText, ImageView clearButton) {
        // Shown only when the field is focused and not empty, and text of only spaces still counts
        // as content.
        boolean show = editText.hasFocus() && !TextUtils.isEmpty(editText.getText());
        clearButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
