// Stand-in for the app's backend, for running and testing here: shop (生意圈) endpoints.
package stubserver;

class ShopApi {

    static void register() {
    }
}
