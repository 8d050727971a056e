// Stand-in for the app's backend, for running and testing here: report endpoints.
package stubserver;

class ReportApi {

    static void register() {
    }
}
