/* Stand-in backend: the endpoints of the screens for records tab (see BackendServer). */
package backend;

import com.utils.url.AppYouZhenUrl;

class RecordApi {

	static void register(final BackendServer s) {
	}
}
