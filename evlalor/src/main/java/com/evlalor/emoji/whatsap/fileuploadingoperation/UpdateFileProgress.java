/*
 * Callback that reports progress as a current count against a total, plus a file position.
 */
package com.evlalor.emoji.whatsap.fileuploadingoperation;

public interface UpdateFileProgress {
    public void UpdateProcess(int current ,int total,int openFilePos);
}
