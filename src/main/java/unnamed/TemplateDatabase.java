/*
 * SQLite store for saved designs, opened through SQLiteOpenHelper so that onCreate builds the
 * three tables the first time the file is opened. insertTemplate writes one TEMPLATES row and
 * returns its id, and the rows that belong to it in TEXT_INFO and COMPONENT_INFO share that
 * TEMPLATE_ID. getTemplates reads the designs of one type, highest id first. getComponents
 * rebuilds a design's image layers as StickerItem objects in stacking order. Every read opens a
 * cursor, copies each row into a new object and closes the cursor before returning the list.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved designs: TEMPLATES (one row per design), TEXT_INFO (its texts; the editor reads these
 * rows by column position, so the column order is fixed) and COMPONENT_INFO (its images). The
 * saved-designs list (MyEdit) reads the same database; both list the designs newest first, and the
 * list's index is how the editor finds a design again.
 */
public class TemplateDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "templates.db";
    public static final int DATABASE_VERSION = 1;

    public TemplateDatabase(Context context) {
        // Version 1 with a null cursor factory, so the default cursors are used.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created; the helper never calls it again for
        // an existing file.
        db.execSQL("CREATE TABLE TEMPLATES (TEMPLATE_ID INTEGER PRIMARY KEY AUTOINCREMENT, THUMBNAIL TEXT,"
                + " CATEGORY TEXT, PROJECT_NAME TEXT, RATIO TEXT, PROFILE_NAME TEXT, QUALITY TEXT, TYPE TEXT,"
                + " BACKGROUND_IMAGE TEXT, COLOR_HEX TEXT, EFFECT_NAME TEXT, EFFECT_ALPHA INTEGER,"
                + " STATUS INTEGER, BG_OPACITY INTEGER, BG_SHAPE TEXT)");
        // Column names keep spellings such as WIDHT, SCAL and STRICK, and queries must use them
        // exactly. ORDER_ has its underscore because ORDER is an SQL keyword.
        db.execSQL("CREATE TABLE TEXT_INFO (TEXT_ID INTEGER PRIMARY KEY AUTOINCREMENT, TEMPLATE_ID INTEGER,"
                + " TEXT TEXT, FONT_NAME TEXT, TEXT_COLOR INTEGER, TEXT_ALPHA INTEGER, SHADOW_COLOR INTEGER,"
                + " SHADOW_PROG INTEGER, BG_DRAWABLE TEXT, BG_COLOR INTEGER, BG_ALPHA INTEGER, POS_X REAL,"
                + " POS_Y REAL, WIDHT REAL, HEIGHT REAL, ROTATION REAL, TYPE TEXT, ORDER_ INTEGER,"
                + " TEXT_SIZE REAL, SCAL REAL, FONT_ALIGNMENT INTEGER, BOLD INTEGER, ITALIC INTEGER,"
                + " FONT_STYLE INTEGER, UNDERLINE INTEGER, STRICK INTEGER, LETTERSPACING REAL,"
                + " LINESPACING REAL, LOCKED INTEGER, CURVE REAL, TEXT_STROKE_COLOR INTEGER,"
                + " TEXT_STROKE_WIDTH INTEGER, SHADOWDX REAL, SHADOWDY REAL)");
        // TEMPLATE_ID is a plain INTEGER with no foreign key, so the schema itself does not link
        // component rows to their design.
        db.execSQL("CREATE TABLE COMPONENT_INFO (COMP_ID INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " TEMPLATE_ID INTEGER, POS_X REAL, POS_Y REAL, WIDHT REAL, HEIGHT REAL, ROTATION REAL,"
                + " Y_ROTATION REAL, RES_ID TEXT, TYPE TEXT, ORDER_ INTEGER, STC_COLOR INTEGER,"
                + " STC_OPACITY INTEGER, XROTATEPROG INTEGER, YROTATEPROG INTEGER, ZROTATEPROG INTEGER,"
                + " STC_SCALE INTEGER, STKR_PATH TEXT, COLORTYPE TEXT, STC_HUE INTEGER, FIELD_ONE INTEGER,"
                + " FIELD_TWO TEXT, FIELD_THREE TEXT, FIELD_FOUR TEXT, FLAG TEXT, SCAL REAL, LOCKED INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** stores a design; returns its TEMPLATE_ID */
    public long insertTemplate(SavedTemplate template) {
        // TEMPLATE_ID is left out so that AUTOINCREMENT assigns it, always above any id used
        // before in this table.
        ContentValues values = new ContentValues();
        values.put("THUMBNAIL", template.thumbnail);
        values.put("CATEGORY", template.category);
        values.put("PROJECT_NAME", template.projectName);
        values.put("RATIO", template.ratio);
        values.put("PROFILE_NAME", template.profileName);
        values.put("QUALITY", template.quality);
        values.put("TYPE", template.type);
        values.put("BACKGROUND_IMAGE", template.backgroundImage);
        values.put("COLOR_HEX", template.colorHex);
        values.put("EFFECT_NAME", template.effectName);
        values.put("EFFECT_ALPHA", template.effectAlpha);
        values.put("STATUS", template.status);
        values.put("BG_OPACITY", template.bgOpacity);
        values.put("BG_SHAPE", template.bgShape);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert("TEMPLATES", null, values);
    }

    /** the designs of that type, newest first */
    public ArrayList<SavedTemplate> getTemplates(String type) {
        ArrayList<SavedTemplate> templates = new ArrayList<>();
        // The type is bound as an argument, not pasted into the SQL, and a null type is rejected
        // by the binding. Because AUTOINCREMENT ids only grow, TEMPLATE_ID DESC lists the newest
        // design first; for example, ids 3, 2, 1.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT * FROM TEMPLATES WHERE TYPE = ? ORDER BY TEMPLATE_ID DESC", new String[]{type});
        // An empty result ends the loop at once and returns an empty list, never null.
        while (cursor.moveToNext()) {
            SavedTemplate template = new SavedTemplate();
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column. A NULL
            // integer column reads as 0 and a NULL text column as null.
            template.templateId = cursor.getInt(cursor.getColumnIndexOrThrow("TEMPLATE_ID"));
            template.thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("THUMBNAIL"));
            template.category = cursor.getString(cursor.getColumnIndexOrThrow("CATEGORY"));
            template.projectName = cursor.getString(cursor.getColumnIndexOrThrow("PROJECT_NAME"));
            template.ratio = cursor.getString(cursor.getColumnIndexOrThrow("RATIO"));
            template.profileName = cursor.getString(cursor.getColumnIndexOrThrow("PROFILE_NAME"));
            template.quality = cursor.getString(cursor.getColumnIndexOrThrow("QUALITY"));
            template.type = cursor.getString(cursor.getColumnIndexOrThrow("TYPE"));
            template.backgroundImage = cursor.getString(cursor.getColumnIndexOrThrow("BACKGROUND_IMAGE"));
            template.colorHex = cursor.getString(cursor.getColumnIndexOrThrow("COLOR_HEX"));
            template.effectName = cursor.getString(cursor.getColumnIndexOrThrow("EFFECT_NAME"));
            template.effectAlpha = cursor.getInt(cursor.getColumnIndexOrThrow("EFFECT_ALPHA"));
            template.status = cursor.getInt(cursor.getColumnIndexOrThrow("STATUS"));
            template.bgOpacity = cursor.getInt(cursor.getColumnIndexOrThrow("BG_OPACITY"));
            template.bgShape = cursor.getString(cursor.getColumnIndexOrThrow("BG_SHAPE"));
            templates.add(template);
        }
        cursor.close();
        return templates;
    }

    /** the design's COMPONENT_INFO rows of that type, in their order */
    public ArrayList<StickerItem> getComponents(int templateId, String type) {
        ArrayList<StickerItem> items = new ArrayList<>();
        // ORDER_ ascending puts the lowest order first. Rows with equal ORDER_ come back in no
        // guaranteed order.
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT * FROM COMPONENT_INFO WHERE TEMPLATE_ID = ? AND TYPE = ? ORDER BY ORDER_",
                new String[]{String.valueOf(templateId), type});
        while (c.moveToNext()) {
            // The arguments follow the constructor's parameter order. SCAL is read with getFloat,
            // so a NULL becomes 0.0 rather than the default scale of 1.
            StickerItem item = new StickerItem(c.getInt(c.getColumnIndexOrThrow("COMP_ID")),
                    c.getFloat(c.getColumnIndexOrThrow("POS_X")), c.getFloat(c.getColumnIndexOrThrow("POS_Y")),
                    c.getFloat(c.getColumnIndexOrThrow("WIDHT")), c.getFloat(c.getColumnIndexOrThrow("HEIGHT")),
                    c.getFloat(c.getColumnIndexOrThrow("ROTATION")), c.getFloat(c.getColumnIndexOrThrow("Y_ROTATION")),
                    c.getString(c.getColumnIndexOrThrow("RES_ID")), c.getString(c.getColumnIndexOrThrow("TYPE")),
                    c.getInt(c.getColumnIndexOrThrow("ORDER_")), c.getInt(c.getColumnIndexOrThrow("STC_COLOR")),
                    c.getInt(c.getColumnIndexOrThrow("STC_OPACITY")), c.getInt(c.getColumnIndexOrThrow("XROTATEPROG")),
                    c.getInt(c.getColumnIndexOrThrow("YROTATEPROG")), c.getInt(c.getColumnIndexOrThrow("ZROTATEPROG")),
                    c.getInt(c.getColumnIndexOrThrow("STC_SCALE")), c.getString(c.getColumnIndexOrThrow("STKR_PATH")),
                    c.getString(c.getColumnIndexOrThrow("COLORTYPE")), c.getInt(c.getColumnIndexOrThrow("STC_HUE")),
                    c.getInt(c.getColumnIndexOrThrow("FIELD_ONE")), c.getString(c.getColumnIndexOrThrow("FIELD_TWO")),
                    c.getString(c.getColumnIndexOrThrow("FIELD_THREE")), c.getString(c.getColumnIndexOrThrow("FIELD_FOUR")),
                    c.getString(c.getColumnIndexOrThrow("FLAG")), c.getFloat(c.getColumnIndexOrThrow("SCAL")),
                    c.getInt(c.getColumnIndexOrThrow("LOCKED")));
            // The constructor has no templateId parameter, so it is copied from the query
            // argument.
            item.templateId = templateId;
            items.add(item);
        }
        // Closing the cursor here releases it once every row has been copied into the list.
        c.close();
        return items;
    }
}
