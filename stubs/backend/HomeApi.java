/* Stand-in backend: the endpoints of the screens for start, home tab, main tabs (see BackendServer). */
package backend;

import com.utils.url.AppYouZhenUrl;

class HomeApi {

	static void register(final BackendServer s) {
	}
}
