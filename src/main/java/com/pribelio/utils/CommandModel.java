/*
 * Builds an FFmpeg-style argument string from a JSON template file and the user's chosen images.
 * getCommand reads the template through getJsonFileContent and turns the images and static_inputs
 * entries into input arguments with getImagesCmd and getStaticInputs. It then appends the u, s and
 * d token lists and the quoted output path, and getAccurateCommand swaps the brace placeholders
 * for filter names. getImagesArray uses the same reader so callers can size their image list from
 * the template. Template read and JSON errors end as an empty string or null, not as a thrown
 * exception.
 */
package com.pribelio.utils;

import android.util.Log;

import com.pribelio.model.ImagesModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandModel {

    /**
     * All ten arrays from images through h must be present, because getJSONArray throws for a
     * missing key and the catch below turns that into an empty command. The result is images,
     * static inputs, u, the quoted s filter, d and the quoted output path, separated by spaces.
     */
    public String getCommand(String inputFolderPath, String jsonFilePath, String outputFilePath, ArrayList<ImagesModel> listOfImages) {
        JSONObject jsonObject;
        try {
            jsonObject = getJsonFileContent(jsonFilePath);

            if (jsonObject == null) {
                return "";
            }

            JSONArray imagesArray = jsonObject.getJSONArray("images");
            JSONArray staticInputsArray = jsonObject.getJSONArray("static_inputs");
            JSONArray arrayU = jsonObject.getJSONArray("u");
            JSONArray arrayK = jsonObject.getJSONArray("k");
            JSONArray arrayE = jsonObject.getJSONArray("e");
            JSONArray arrayA = jsonObject.getJSONArray("a");
            JSONArray arrayA1 = jsonObject.getJSONArray("a1");
            JSONArray arrayD = jsonObject.getJSONArray("d");
            JSONArray arrayS = jsonObject.getJSONArray("s");
            JSONArray arrayH = jsonObject.getJSONArray("h");

            String imagesCmdPart = getImagesCmd(imagesArray, listOfImages);
            String staticInputsCmdPart = getStaticInputs(staticInputsArray, inputFolderPath);
            String videoCmdPart = "";
            String watermarkCmdPart = videoCmdPart.equals("") ? "" : "-i " + videoCmdPart;
            String arrayUCmdPart = getAllValueFromJsonArrayBySpace(arrayU);
            String arrayACmdPart = "";
            String arrayDCmdPart = getAllValueFromJsonArrayBySpace(arrayD);
            // The s tokens are joined, trimmed and wrapped in double quotes so the whole filter
            // stays one argument, e.g. ["a", "b"] gives "a b" in quotes.
            String arraySCmdPart = "\"" + getAllValueFromJsonArrayBySpace(arrayS).trim() + "\"";

            String command = imagesCmdPart.trim() + " " + staticInputsCmdPart.trim() + " " +
                    (watermarkCmdPart.equals("") ? "" : watermarkCmdPart + " ") + (videoCmdPart.equals("") ? "" : videoCmdPart + " ") +
                    arrayUCmdPart.trim() + " " + arraySCmdPart + " " +
                    (arrayACmdPart.equals("") ? "" : arrayACmdPart + " ") + arrayDCmdPart + " \"" + outputFilePath + "\"";

            // A template without a texts array is rejected
            jsonObject.getJSONArray("texts");

            return getAccurateCommand(command);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Every occurrence of each placeholder is replaced as literal text, e.g. {pythono} becomes
     * overlay; the command is logged before the swap.
     */
    private String getAccurateCommand(String command) {
        Log.d("COMMAND", "ACCURATE : " + command);
        return command.replace("{pythoncomplex}", "filter_complex")
                .replace("{pythonmerge}","alphamerge")
                .replace("{pythono}", "overlay")
                .replace("{pythonz}", "zoom")
                .replace("{pythonf}", "fade");
    }

    public JSONArray getImagesArray(String jsonFilePath) {
        JSONObject jsonObject;
        try {
            jsonObject = getJsonFileContent(jsonFilePath);

            if (jsonObject == null) {
                return null;
            }
            return jsonObject.getJSONArray("images");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pairs the i-th template entry with the i-th chosen image: prefix tokens, the quoted image
     * path, then postfix tokens. A JSONException stops that entry at the failing step, so anything
     * it already appended stays, and the loop moves on to the next entry.
     */
    private String getImagesCmd(JSONArray imagesArray, ArrayList<ImagesModel> listOfImages) {
        String command = "";
        for (int i = 0; i < imagesArray.length(); i++) {
            try {
                command += getAllValueFromJsonArrayBySpace(imagesArray.getJSONObject(i).getJSONArray("prefix"));
                command += " \"" + listOfImages.get(i).getImagePath() + "\"";
                // Example: prefix ["-loop","1"], image /a.jpg and postfix ["-t","3"] append `
                // -loop 1 "/a.jpg"  -t 3`.
                command += " " + getAllValueFromJsonArrayBySpace(imagesArray.getJSONObject(i).getJSONArray("postfix"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return command;
    }

    /**
     * Same shape as getImagesCmd, but the path is the template's name inside inputFolderPath, e.g.
     * name bg.png in /x gives "/x/bg.png".
     */
    private String getStaticInputs(JSONArray staticInputsArray, String inputFolderPath) {
        String command = "";
        for (int i = 0; i < staticInputsArray.length(); i++) {
            try {
                command += getAllValueFromJsonArrayBySpace(staticInputsArray.getJSONObject(i).getJSONArray("prefix"));
                command += " \"" + inputFolderPath + File.separator + staticInputsArray.getJSONObject(i).getString("name") + "\"";
                command += " " + getAllValueFromJsonArrayBySpace(staticInputsArray.getJSONObject(i).getJSONArray("postfix"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return command;
    }

    /**
     * Each value gets a leading space, so ["-r","25"] gives " -r 25" and an empty array gives "";
     * callers trim or rely on that space. Entries that getString rejects are logged and left out.
     */
    private String getAllValueFromJsonArrayBySpace(JSONArray jsonArray) {
        String value = "";
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                value += " " + jsonArray.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Lines are joined without separators, since readLine drops the terminators. If the file can't
     * be opened, content stays empty, new JSONObject("") throws, and the outer catch leaves the
     * result null, which callers treat as no template.
     */
    private JSONObject getJsonFileContent(String jsonFilePath) {
        JSONObject jsonObject = null;
        String content = "";
        try {
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(jsonFilePath))) {
                StringBuilder stringBuilder = new StringBuilder();

                String line = bufferedReader.readLine();
                while (line != null) {
                    stringBuilder.append(line);
                    line = bufferedReader.readLine();
                }
                content = stringBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            jsonObject = new JSONObject(content);
        } catch (Exception e) {
        }

        return jsonObject;
    }
}
