/*
 * Forwards each byte preference to the shared options object, which is looked up through the
 * AppContext singleton on every call rather than held.
 */
package app.ui;

class BytePreferenceAdapter implements BytePreferenceSetter {
        public void setOptionOne(byte prefValue) {
            AppContext.getInstance().getOptions().setOptionOne(prefValue);
        }

        public void setOptionTwo(byte prefValue) {
            AppContext.getInstance().getOptions().setOptionTwo(prefValue);
        }

        public void setOptionThree(byte prefValue) {
            AppContext.getInstance().getOptions().setOptionThree(prefValue);
        }
    }
