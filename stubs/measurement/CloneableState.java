/* Stand-in for an interface of a Google SDK that ui/paging/PageHolderState implements; its real name could not be identified and
   the SDK is not served here. It only makes the holder cloneable (PageHolderState.clone uses super.clone for kinds 0 and 1). */
package measurement;

public interface CloneableState extends Cloneable {
}
