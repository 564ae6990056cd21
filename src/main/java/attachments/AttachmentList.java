package attachments;

import java.util.ArrayList;

/**
 * The files attached to a list item, by path.
 */
public class AttachmentList extends ArrayList<String> {
}
