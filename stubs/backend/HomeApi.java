/* Stand-in backend: the endpoints of the home screens (see BackendServer). */
package backend;

import com.utils.url.AppYouZhenUrl;

class HomeApi {

	static void register(final BackendServer s) {
	}
}
