/*
 * Callback through which the adapters report a tapped row's view and adapter position.
 */
package com.quavidor.emoji.amazing.elit.UI.adapters;

import android.view.View;

public interface EmojiClickListener {
    void onEmojiClick(View view, int position);
}
