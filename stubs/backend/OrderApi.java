/* Stand-in backend: the endpoints of the screens for order confirmation, order screens, appraisal (see BackendServer). */
package backend;

import com.utils.url.AppYouZhenUrl;

class OrderApi {

	static void register(final BackendServer s) {
	}
}
