package unnamed;

/**
 * The text panel's Edit page: the same controls as the sticker panel's Edit page (edit the text,
 * duplicate, nudge), reported to the editor the same way.
 */
public class EditFragment extends StickerEditFragment {
}
