package g3.moduletextonphoto.utils;

public class MTAppConst {
    /** Fewest characters (after trimming) that an input text must have. */
    public static final int MIN_STATUS_TEXT_SIZE = 2;
}
