/*
 * Callback a row invokes on tap, passing its adapter position.
 */
package com.evlalor.emoji.whatsap.UI.adapters;

import android.view.View;

public interface EmojiClickListener {
    void onEmojiClick(View view, int position);
}
