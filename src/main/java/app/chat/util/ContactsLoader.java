/*
 * Reads every phone-number row from the Android contacts provider into PhoneContract beans of name
 * and number, and checks strings against an 11-digit phone pattern.
 */
package app.chat.util;

import ai.obneren.yogo.ui.bean.PhoneContract;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactsLoader {

    public Context context;
    public Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    public ContactsLoader(Context context) {
        this.context = context;
    }

    /**
     * Matches exactly eleven digits starting with 1: "12345678901" passes, while "+12345678901"
     * and "1234567890" fail.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("^(1[\\d]{10})$");

    public static boolean isValidPhone(String phone) {
        Matcher matcher = PHONE_PATTERN.matcher(phone);
        return matcher.matches();
    }

    /**
     * Returns one bean per phone row, so a contact with two numbers appears twice. Returns an
     * empty list when there are no rows, and null when the query gives no cursor or anything
     * throws.
     */
    public List<PhoneContract> loadContacts() {
        List<PhoneContract> friends = new ArrayList<>();
        try {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(phoneUri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME}, null, null, null);
            if(cursor == null) {
                return null;
            }
            try {
                while (cursor.moveToNext()) {
                    PhoneContract beanFriend = new PhoneContract(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)), cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                    friends.add(beanFriend);
                }
            } finally {
                cursor.close();
            }
            return friends;
        }catch (Exception e){}
            return null;

    }

}
