/*
 * Callback for reporting bytes sent, total bytes and file index.
 */
package com.quavidor.emoji.amazing.elit.fileuploadingoperation;

public interface UpdateFileProgress {
	public void UpdateProcess(int totalbytessentsofar, int totalbytesize,
			int fileindex);
}
