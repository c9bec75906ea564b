/* Stand-in backend: the endpoints of the screens for consultations (see BackendServer). */
package backend;

import com.utils.url.AppYouZhenUrl;

class ConsultApi {

	static void register(final BackendServer s) {
	}
}
