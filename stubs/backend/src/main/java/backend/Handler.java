// Stand-in for the shop's backend server: one endpoint; its result is sent back as JSON.
package backend;

@FunctionalInterface
interface Handler {
    Object handle(Call call);
}
