/*
 * Callback that the RecyclerView adapters use to report a tapped row's view and its adapter
 * position.
 */
package com.ixlefen.love.emoji.love.sticker.UI.adapters;

import android.view.View;

public interface EmojiClickListener {
    void onEmojiClick(View view, int position);
}
