/*
 * Sets up a Daum banner view whose listeners only log, except the failure listener, which switches
 * to a Google banner: it requests a Google ad, shows that view, hides and destroys the Daum view,
 * and drops the reference. The caller supplies both views, and initAdam runs once after
 * construction. Its last steps turn off ad caching, set a horizontal flip animation and make the
 * Daum view visible.
 */
package ad;

import android.util.Log;
import android.view.View;

import com.google.ads.AdRequest;

public class adam {

	net.daum.adam.publisher.AdView daumAdView;
	com.google.ads.AdView googleAdView;
	private static final String LOGTAG = "BannerTypeXML1";

	public adam(net.daum.adam.publisher.AdView DaumAdView,
			com.google.ads.AdView GoogleAd) {
		daumAdView = DaumAdView;
		googleAdView = GoogleAd;
	}

	public void initAdam() {

		Log.i(LOGTAG, "c초기화시작");

		daumAdView
				.setOnAdClickedListener(new net.daum.adam.publisher.AdView.OnAdClickedListener() {

					@Override
					public void OnAdClicked() {
						Log.i(LOGTAG, "광고를 클릭했습니다.");

					}
				});

		daumAdView
				.setOnAdFailedListener(new net.daum.adam.publisher.AdView.OnAdFailedListener() {

					// Fall back to the Google banner when the Daum ad fails
					@Override
					public void OnAdFailed(net.daum.adam.publisher.impl.AdError error,
							String message) {
						Log.w(LOGTAG, message);
						googleAdView.loadAd(new AdRequest());
						googleAdView.setVisibility(View.VISIBLE);
						daumAdView.setVisibility(View.INVISIBLE);

						// The Daum view is destroyed and the field set to null after the switch,
						// so nothing in this class can reach that view again.
						daumAdView.destroy();
						daumAdView = null;
					}
				});

		daumAdView
				.setOnAdLoadedListener(new net.daum.adam.publisher.AdView.OnAdLoadedListener() {

					@Override
					public void OnAdLoaded() {
						Log.i(LOGTAG, "광고가 정상적으로 로딩되었습니다.");

					}
				});

		daumAdView
				.setOnAdWillLoadListener(new net.daum.adam.publisher.AdView.OnAdWillLoadListener() {

					@Override
					public void OnAdWillLoad(String url) {
						Log.i(LOGTAG, "광고를 불러옵니다. : " + url);

					}
				});

		daumAdView
				.setOnAdClosedListener(new net.daum.adam.publisher.AdView.OnAdClosedListener() {

					@Override
					public void OnAdClosed() {
						Log.i(LOGTAG, "광고를 닫았습니다.");

					}
				});

		daumAdView.setAdCache(false);
		daumAdView
				.setAnimationType(net.daum.adam.publisher.AdView.AnimationType.FLIP_HORIZONTAL);
		daumAdView.setVisibility(View.VISIBLE);
	}
}
