/*
 * Stand-in for the Daum ad SDK's banner view (the SDK is not served here, and there is no ad
 * server): it takes the listeners and settings the app gives it, and once shown it reports a
 * failure through OnAdFailedListener, as the real banner does when no ad comes.
 */
package net.daum.adam.publisher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.daum.adam.publisher.impl.AdError;

public class AdView extends FrameLayout {

	public interface OnAdClickedListener { void OnAdClicked(); }
	public interface OnAdFailedListener { void OnAdFailed(AdError error, String message); }
	public interface OnAdLoadedListener { void OnAdLoaded(); }
	public interface OnAdWillLoadListener { void OnAdWillLoad(String url); }
	public interface OnAdClosedListener { void OnAdClosed(); }

	public enum AnimationType { FLIP_HORIZONTAL }

	private OnAdFailedListener failedListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * These four listeners are dropped in this stub, so clicks, loads and closes are never
	 * reported, unlike the Daum banner, which calls them as those events happen.
	 */
	public void setOnAdClickedListener(OnAdClickedListener listener) { }
	public void setOnAdLoadedListener(OnAdLoadedListener listener) { }
	public void setOnAdWillLoadListener(OnAdWillLoadListener listener) { }
	public void setOnAdClosedListener(OnAdClosedListener listener) { }

	public void setOnAdFailedListener(OnAdFailedListener listener) {
		failedListener = listener;
	}

	public void setAdCache(boolean cache) { }

	public void setAnimationType(AnimationType type) { }

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (visibility == VISIBLE && failedListener != null) {
			failedListener.OnAdFailed(new AdError(), "no ad server");
		}
	}

	public void destroy() {
		failedListener = null;
	}
}
