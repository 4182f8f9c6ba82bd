// Stand-in for the ad SDK's result listener (an ad service, not rebuilt).
package com.android.client;

public interface SdkResultListener {
	void onInitialized();

	void onReceiveServerExtra(String data);

	void onReceiveNotificationData(String data);
}
