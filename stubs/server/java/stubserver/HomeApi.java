// Stand-in for the app's backend, for running and testing here: home, news and Me endpoints.
package stubserver;

class HomeApi {

    static void register() {
    }
}
