// Stand-in for the app's backend, for running and testing here: stock and money report endpoints.
package stubserver;

class StockReportApi {

    static void register() {
    }
}
