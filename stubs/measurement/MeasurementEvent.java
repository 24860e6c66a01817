/* Stand-in for an event holder of a Google measurement SDK (name, timestamp, payload) that ui/paging/PageHolderState keeps and
   clones; its real name could not be identified and the SDK is not served here. Only the members PageHolderState calls. */
package measurement;

public final class MeasurementEvent {
    public final String name;
    public final long timestamp;
    public final Object payload;

    public MeasurementEvent(String name, long timestamp, Object payload) {
        this.name = name;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public MeasurementEvent clone() {
        return new MeasurementEvent(name, timestamp, payload);
    }
}
