// Stand-in for the Zendesk Chat SDK's generated R (zendesk chat, not served here): only the id the
// app names. In a merged app a library's ids are the app's ids.
package zendesk.chat;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int title = ua.obdavo.app.R.id.title;

        public static final int content = ua.obdavo.app.R.id.content;
    }
}
