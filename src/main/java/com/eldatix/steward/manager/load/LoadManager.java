/*
 * Eagerly created singleton that counts each reported URL load in loadCount.
 */
package com.eldatix.steward.manager.load;

public class LoadManager {

	private static LoadManager instance = new LoadManager();
	private int loadCount;

	public static LoadManager getInstance() {
		return instance;
	}

	public void onLoadUrl() {
		loadCount++;
	}
}
