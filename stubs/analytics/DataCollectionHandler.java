// Stand-in for Firebase's data collection event handler, the key of a subscriber entry.
package analytics;

public interface DataCollectionHandler {
}
