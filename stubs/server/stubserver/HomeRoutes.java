// Part of the server's stand-in: the endpoints of one area of the app.
package stubserver;

class HomeRoutes {
    static void register(StubServer s) {
    }
}
