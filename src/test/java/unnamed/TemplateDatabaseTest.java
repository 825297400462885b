/*
 * Tests the saved-design database on Robolectric's SQLite. design() builds a minimal
 * SavedTemplate, and component() writes a COMPONENT_INFO row straight through the writable
 * database, using raw column names. Both tests check the read side: designs filtered by type and
 * newest first, and one design's components filtered by template id and type, sorted by ORDER_.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplateDatabaseTest {

    static SavedTemplate design(String type, String ratio) {
        SavedTemplate template = new SavedTemplate();
        template.type = type;
        template.ratio = ratio;
        // Only type and ratio vary between designs; the other fields are fixed values that the
        // queries do not check.
        template.quality = "90";
        template.colorHex = "";
        template.bgShape = "SQUARE";
        return template;
    }

    static void component(TemplateDatabase db, long templateId, String type, int order, String path) {
        ContentValues values = new ContentValues();
        values.put("TEMPLATE_ID", templateId);
        values.put("TYPE", type);
        values.put("ORDER_", order);
        values.put("RES_ID", path);
        values.put("POS_X", 12.5f);
        // POS_X 12.5 and STC_COLOR -1 are read back and checked as posX and color.
        values.put("STC_COLOR", -1);
        values.put("LOCKED", 1);
        db.getWritableDatabase().insert("COMPONENT_INFO", null, values);
    }

    @Test
    public void designsOfATypeComeNewestFirst() {
        TemplateDatabase db = new TemplateDatabase(RuntimeEnvironment.getApplication());
        long first = db.insertTemplate(design("USER", "1:1"));
        db.insertTemplate(design("SERVER", "4:3"));
        long last = db.insertTemplate(design("USER", "16:9"));

        // Of three rows, the SERVER one is filtered out, and the later USER insert comes first:
        // 16:9 before 1:1.
        List<SavedTemplate> designs = db.getTemplates("USER");
        assertEquals(2, designs.size());
        assertEquals(last, designs.get(0).templateId);
        assertEquals("16:9", designs.get(0).ratio);
        assertEquals(first, designs.get(1).templateId);
        db.close();
    }

    @Test
    public void aDesignsImagesComeBackInTheirOrder() {
        TemplateDatabase db = new TemplateDatabase(RuntimeEnvironment.getApplication());
        long id = db.insertTemplate(design("USER", "1:1"));
        component(db, id, "STICKER", 3, "/top.png");
        component(db, id, "SHAPE", 1, "/shape.png");
        component(db, id, "STICKER", 0, "/bottom.png");
        // A row for another template, id + 1, must not appear in the result.
        component(db, id + 1, "STICKER", 2, "/other.png");

        // ORDER_ values 3 and 0 come back as 0 then 3, so sorting is by ORDER_, not insertion
        // order. The SHAPE row is excluded by type.
        List<StickerItem> images = db.getComponents((int) id, "STICKER");
        assertEquals(2, images.size());
        assertEquals("/bottom.png", images.get(0).resPath);
        assertEquals("/top.png", images.get(1).resPath);
        assertEquals(3, images.get(1).order.intValue());
        assertEquals(12.5f, images.get(1).posX, 0);
        assertEquals(-1, images.get(1).color);
        assertEquals(id, images.get(1).templateId);
        db.close();
    }
}
