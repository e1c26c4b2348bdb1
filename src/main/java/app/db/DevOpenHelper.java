/*
 * Subclass that only forwards its constructor arguments to the generated greenDAO DevOpenHelper.
 * DatabaseManager creates this type when it opens a user database.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dao.DaoMaster;

public class DevOpenHelper extends DaoMaster.DevOpenHelper {
    public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
