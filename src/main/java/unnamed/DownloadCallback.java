package unnamed;

public interface DownloadCallback {
	
	/**
	 * On errored download
	 * @param msg
	 * @param e
	 */
	void onError(String msg, Exception e);
	
	/**
	 * Warning
	 * @param msg
	 * @param e
	 */
	void onWarning(String msg, Exception e);
	
	/**
	 * On downloading status
	 * @param status
	 */
	void onStatus(int status);

	/**
	 * Download progress
	 * @param progress
	 * @param total
	 */
	void onProgress(int progress, int total);
	
	/**
	 * Download complete.
	 * @param success true/false
	 * @param count
	 */
	void onComplete(boolean success, long count);
}
