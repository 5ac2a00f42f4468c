package android.jwipc.routing;

/** The board's "x-routing" service, called by RoutingManager. */
interface IRoutingManager {
    int startRouting(String hostIp, String startIp, String endIp, String dns, String dns2,
            String netmask);
    int stopRouting();
    int getRoutingStatus();
}
