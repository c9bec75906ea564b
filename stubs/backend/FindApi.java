/* Stand-in backend: the endpoints of the screens for finding a doctor (see BackendServer). */
package backend;

import com.utils.url.AppYouZhenUrl;

class FindApi {

	static void register(final BackendServer s) {
	}
}
