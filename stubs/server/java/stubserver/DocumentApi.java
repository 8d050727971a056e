// Stand-in for the app's backend, for running and testing here: document endpoints.
package stubserver;

class DocumentApi {

    static void register() {
    }
}
