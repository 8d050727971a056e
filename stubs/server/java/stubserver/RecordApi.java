// Stand-in for the app's backend, for running and testing here: basic data (record tree) endpoints.
package stubserver;

class RecordApi {

    static void register() {
    }
}
