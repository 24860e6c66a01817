package app.documents;

/** The host of a DocumentsAdapter (DocumentsActivity); the listeners cast it back to that activity. */
public interface OnDocumentClickListener {
}
