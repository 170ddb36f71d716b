package com.ixlefen.love.emoji.love.sticker.fileuploadingoperation;

/**
 * Description : Interface for file uploading
 */
public interface UpdateFileProgress {
    /**
     * Called to report upload progress; the meaning of i against position is set by the
     * implementer.
     */
    public void UpdateProcess(int i, int totalFiles, int position);
}
