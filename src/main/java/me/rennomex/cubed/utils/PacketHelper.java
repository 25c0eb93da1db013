package me.rennomex.cubed.utils;

import unnamed.ModLoader;
import unnamed.TileEntity;
import unnamed.Packet250CustomPayload;
import unnamed.EntityPlayerMP;

/**
 * Data is sent as semicolon-joined text in a custom payload. Elements after the first have ';'
 * escaped as "\;", and argumentsFromPacket reverses this.
 */
public class PacketHelper {

	public static interface TileEntityDataReceiver {
		public abstract void receiveTileEntityData(int subTileType, String[] data);
	}
	
	/**
	 * Sends data from the client to the server, so that the TileEntityData packet handler can call the appropriate Tile Entity and handle the data.
	 * 
	 * @param tileX - The X location of the target TileEntity
	 * @param tileY - The Y location of the target TileEntity
	 * @param tileZ - The Z location of the target TileEntity
	 * @param subTileType - The type of TileEntity. This is important, as the TileEntity, Block, and Packet Handler cannot know what this is until they receive this part.
	 * @param data - The data of the packet. Each element is separated by a semicolon (;)
	 */
	public static void sendTileEntityDataToServer(int tileDimension, int tileX, int tileY, int tileZ, int subTileType, String[] data)
	{
		String fullKey = String.valueOf(tileDimension) + ";" + String.valueOf(tileX) + ";" + String.valueOf(tileY) + ";" + String.valueOf(tileZ) + ";" + String.valueOf(subTileType);
		// Indices 0 to 4 hold dimension, x, y, z and subTileType, and the caller's data starts at
		// 5. The first element is a number, so it needs no escaping. A null data array throws at
		// data.length.
		String[] extendedData = new String[5 + data.length];
		extendedData[0] = String.valueOf(tileDimension);
		extendedData[1] = String.valueOf(tileX);
		extendedData[2] = String.valueOf(tileY);
		extendedData[3] = String.valueOf(tileZ);
		extendedData[4] = String.valueOf(subTileType);
		System.arraycopy(data, 0, extendedData, 5, data.length);
		sendToServer(extendedData, "tileData");
	}
	
	/**
	 * Sends data from the client to the server, so that the TileEntityData packet handler can call the appropriate Tile Entity and handle the data.
	 * 
	 * @param entity - The TileEntity whose location will be targeted
	 * @param subTileType - The type of TileEntity. This is important, as the TileEntity, Block, and Packet Handler cannot know what this is until they receive this part.
	 * @param data - The data of the packet. Each element is separated by a semicolon (;).
	 */
	public static void sendTileEntityDataToServer(TileEntity entity, int subTileType, String[] data)
	{
		sendTileEntityDataToServer(entity.az().provider.dimensionId, entity.xCoord, entity.yCoord, entity.zCoord, subTileType, data);
	}
	
	/**
	 * Sends data from the server to an individual client, so it can do stuff with the data.
	 * 
	 * @param data - The sent data. Each element is separated by a semicolon (;). Do not use a semicolon in the first element, as it is not escaped.
	 * @param key - This key is how your packet will be differentiated from other kinds of CustomPayloadPackets.
	 * @param player - The player who will receive the packet.
	 */
	public static void sendToClient(String[] data, String key, EntityPlayerMP player)
	{
		ModLoader.serverSendPacket(player.playerNetServerHandler, customPayloadPacket(key, data));
	}
	
	/**
	 * Sends data from the client to the server. Use this e.g. to update the server-side inventory of a model being modified by a GUI.
	 * 
	 * @param data - The sent data. Each element is separated by a semicolon (;). Do not use a semicolon in the first element, as it is not escaped.
	 * @param key - This key is how your packet will be differentiated from other kinds of CustomPayloadPackets.
	 */
	public static void sendToServer(String[] data, String key)
	{
		ModLoader.clientSendPacket(customPayloadPacket(key, data));
	}
	
	public static Packet250CustomPayload customPayloadPacket(String key, String[] args)
	{
		String sendString = "";
		// Null or empty args send an empty payload, which argumentsFromPacket returns as a single
		// empty string.
		if (args != null && args.length > 0) {
			sendString = args[0];

			for (int i = 1; i < args.length; ++i) {
				sendString += ";" + args[i].replaceAll(";", "\\\\;");
			}
		}

		char[] charArray = sendString.toCharArray();
		byte[] byteArray = new byte[charArray.length];

		for (int n = 0; n < charArray.length; ++n) {
			// Only the low 8 bits of each char are kept. Chars 0 to 255 survive the round trip,
			// but higher ones do not.
			byteArray[n] = (byte)charArray[n];
		}

		Packet250CustomPayload packet = new Packet250CustomPayload(key, byteArray);
		return packet;
	}
	
	public static String[] argumentsFromPacket(Packet250CustomPayload data)
	{
		char[] chars = new char[data.data.length];

		for (int i = 0; i < chars.length; ++i) {
			// Masking stops bytes 128 to 255 from becoming large char values through sign
			// extension.
			chars[i] = (char)(data.data[i] & 0xFF);
		}

		String packetString = String.valueOf(chars);
		//split on semicolons that are not escaped with a backslash
		String[] args = packetString.split("(?<!\\\\);", -1);

		for (int i = 0; i < args.length; ++i) {
			// This restores the semicolons that customPayloadPacket escaped.
			args[i] = args[i].replaceAll("\\\\;", ";");
		}

		return args;
	}
}
