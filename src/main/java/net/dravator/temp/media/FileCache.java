/*
 * Builds unique file paths in a camera-photo cache directory, saves bitmaps there and deletes
 * cached files. A single instance, created lazily by getIns, keeps the directory that
 * createCacheFilePath last prepared, and getLastCachePath returns it. The directory is
 * FilePathUtil's camera-photo path, or that path under the app's internal files directory when
 * external storage is not mounted. bitmapSaveToCache asks createCacheFilePath for a fresh name,
 * adds the source file's extension and compresses the bitmap into the new file.
 */
package net.dravator.temp.media;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.dravator.temp.application.UIApplication;
import net.dravator.temp.help.FilePathUtil;

/**
 * 文件缓存
 */
public class FileCache
{
    /**最近一次创建的缓存目录*/
    private String lastCachePath = "?*/";

    /**
     * The shared instance, created on the first getIns call and reused after that.
     */
    private static FileCache instance;

    private FileCache()
    {
    }

    public static FileCache getIns()
    {
        if (null == instance)
            instance = new FileCache();
        return instance;
    }

    public String getLastCachePath()
    {
        return lastCachePath;
    }

    private String createRandomFileName()
    {
        // The name is the current time in milliseconds followed by six random lowercase letters,
        // for example the millis digits plus "qkzmwa", so two names in the same millisecond still
        // differ almost always.
        String str = System.currentTimeMillis() + "";
        for (int i = 0; i < 6; i++)
        {
            // Math.random() * 26 lies in [0, 26), so adding 'a' and casting to char gives 'a'
            // through 'z'.
            str += (char) (Math.random() * 26 + 'a');
        }
        return str;
    }

    /**
     * 创建一个缓存路径
     * 
     * @return
     */
    public String createCacheFilePath()
    {
        // The directory is recorded before it is created, so getLastCachePath reports it even if
        // mkdirs fails. mkdirs does nothing when the directory already exists.
        lastCachePath = createCachePath();
        new File(lastCachePath).mkdirs();
        // The random name is appended directly to the directory string, with no separator inserted
        // between them.
        return createCachePath() + createRandomFileName();
    }

    /**
     * @Description 获取缓存目录，无存储卡时使用应用内部目录
     * 
     * @return String
     */
    private String createCachePath()
    {
        String cachepath = FilePathUtil.getInstance().getCameraPhoto();

        // Only the MEDIA_MOUNTED state counts as usable external storage. Every other state falls
        // back to the app's internal files directory.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            cachepath = UIApplication.application.getFilesDir().toString() + File.separator
                    + FilePathUtil.getInstance().getCameraPhoto();
        }
        return cachepath;
    }

    public String bitmapSaveToCache(Bitmap bitmap, String path)
    {
        String str = "";
        try
        {
            // The extension keeps its dot, so "a/b.png" gives ".png". A path with no '.' makes
            // lastIndexOf return -1, and substring then throws an unchecked exception that this
            // catch does not handle.
            String endWith = path.substring(path.lastIndexOf("."));
            str = createCacheFilePath() + endWith;
            File f = new File(str);
            // The file is written only when it does not exist yet. If it does exist, its path is
            // still returned unchanged.
            if (!f.exists())
            {
                f.createNewFile();
                FileOutputStream fOut = new FileOutputStream(f);
                Bitmap.CompressFormat conifg = Bitmap.CompressFormat.PNG;
                // The format is picked by suffix: "png" gives PNG, "jpg" gives JPEG, and any other
                // suffix such as "jpeg" gives PNG whatever the bitmap's config is.
                if (path.endsWith("png"))
                {
                    conifg = Bitmap.CompressFormat.PNG;
                } else if (path.endsWith("jpg"))
                {
                    conifg = Bitmap.CompressFormat.JPEG;
                } else
                {
                    Bitmap.Config config = bitmap.getConfig();
                    if (config == Bitmap.Config.RGB_565)
                    {
                        conifg = Bitmap.CompressFormat.PNG;
                    } else
                    {
                        conifg = Bitmap.CompressFormat.PNG;
                    }
                }
                // The quality of 90 affects JPEG output only, because PNG is lossless and ignores
                // it.
                boolean isSuc = bitmap.compress(conifg, 90, fOut);
                if (isSuc)
                {
                    fOut.flush();
                }
                fOut.close();
            }
        } catch (IOException e)
        {

        }
        // str is set before any file I/O, so after an IOException the built path is still
        // returned, not an empty string.
        return str;
    }

    /**
     * @Description 删除缓存目录的文件
     * 
     * @param filePath
     *            文件路径
     */
    public void delCacheFile(String filePath)
    {
        try
        {
            // Null or empty paths do nothing. The result of delete and any exception are ignored,
            // so the caller gets no success signal.
            if (!TextUtils.isEmpty(filePath))
            {
                File file = new File(filePath);
                if (file.exists())
                {
                    file.delete();
                }
            }
        } catch (Exception e)
        {
        }
    }

}
