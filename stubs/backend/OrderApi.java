/* Stand-in backend: the endpoints of the order screens (see BackendServer). */
package backend;

import com.utils.url.AppYouZhenUrl;

class OrderApi {

	static void register(final BackendServer s) {
	}
}
