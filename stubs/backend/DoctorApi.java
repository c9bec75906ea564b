/* Stand-in backend: the endpoints of the screens for doctor lists, profile, calendar, booking, paying, question packages (see BackendServer). */
package backend;

import com.utils.url.AppYouZhenUrl;

class DoctorApi {

	static void register(final BackendServer s) {
	}
}
